/*
 * Koin instance factory that caches a single object in a volatile field. get runs a LockedAction
 * while synchronized on this provider, then returns the cached value or fails if none was stored.
 * create reuses the cached value when one exists. drop and dropAll clear the cache.
 */
package app.inject;

import action.LockedAction;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.scope.Scope;

public final class SingletonProvider extends InstanceFactory {
    /**
     * Volatile, so reads outside the lock see the latest stored value.
     */
    public volatile Object instance;

    @Override
    public final Object create(ResolutionContext resolveScope) {
        Object value = this.instance;
        if (value == null) {
            // Only when nothing is cached does creation fall back to the superclass's definition.
            return super.create(resolveScope);
        }
        return value;
    }

    @Override
    public final Object get(ResolutionContext resolveScope) {
        // The action receives this provider and the context, and runs while holding this
        // provider's monitor.
        LockedAction action = new LockedAction(15, this, resolveScope);
        synchronized (this) {
            action.invoke();
        }
        Object value = this.instance;
        // An empty cache after the locked action is treated as a failed creation.
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return value;
    }

    @Override
    public final boolean isCreated(ResolutionContext resolveScope) {
        return this.instance != null;
    }

    @Override
    public final void drop(Scope scope) {
        // Clears the cache, so isCreated reports false and create builds a new value again.
        this.instance = null;
    }

    @Override
    public final void dropAll() {
        drop(null);
    }

    public SingletonProvider(BeanDefinition factoryDescriptor) {
        super(factoryDescriptor);
    }
}
