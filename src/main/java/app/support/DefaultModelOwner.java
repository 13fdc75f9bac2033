package app.support;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/** A ViewModelStoreOwner with default factory and extras, as ViewModelHolder's second constructor takes it. */
public interface DefaultModelOwner extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    @Override
    ModelStore getViewModelStore();

    @Override
    ModelFactory getDefaultViewModelProviderFactory();

    @Override
    ExtraValues getDefaultViewModelCreationExtras();
}
