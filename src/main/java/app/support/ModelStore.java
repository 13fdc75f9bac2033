package app.support;

import androidx.lifecycle.ViewModelStore;

/** lifecycle's ViewModelStore under the name ViewModelHolder takes it by. */
public class ModelStore extends ViewModelStore {
}
