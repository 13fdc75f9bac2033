package app.support;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelHolder {
    public final ViewModelProvider provider;

    /**
     * All three arguments must be non-null. The provider is built once here and never replaced.
     */
    public ViewModelHolder(ModelStore store, ModelFactory factory, ExtraValues defaultCreationExtras) {
        NullChecks.checkParameter(store, "store");
        NullChecks.checkParameter(factory, "factory");
        NullChecks.checkParameter(defaultCreationExtras, "defaultCreationExtras");
        ViewModelProvider alertHandler = new ViewModelProvider(store, factory, defaultCreationExtras);
        this.provider = alertHandler;
    }

    public ViewModelHolder(DefaultModelOwner owner) {
        // Uses the owner's store, default factory and default creation extras.
        this(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
    }
}
