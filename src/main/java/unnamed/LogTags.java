package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger tags. */
public final class LogTags {
    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }
}
