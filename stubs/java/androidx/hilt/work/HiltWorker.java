/*
 * Stand-in for androidx.hilt:hilt-work's @HiltWorker, which no registry here serves. The app builds
 * its workers through its own WorkerFactory (AppContainer), so the annotation only marks them.
 */
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface HiltWorker {
}
