package app.support;

import androidx.lifecycle.ViewModelProvider;

/** lifecycle's ViewModelProvider.Factory under the name ViewModelHolder takes it by. */
public interface ModelFactory extends ViewModelProvider.Factory {
}
