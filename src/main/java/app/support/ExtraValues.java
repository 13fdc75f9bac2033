package app.support;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle's CreationExtras under the name ViewModelHolder takes them by. */
public abstract class ExtraValues extends CreationExtras {
}
