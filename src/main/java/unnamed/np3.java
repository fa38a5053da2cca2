package unnamed;

import androidx.lifecycle.ViewModel;

/** A ViewModel under the compiled code's name. */
public abstract class np3 extends ViewModel {
}
