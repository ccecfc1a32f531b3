package app.inject;

import action.LockedAction;

import definition.FactoryDescriptor;
import scope.ResolveScope;

/**
 * Provider that keeps one created instance and hands it back on later resolves.
 */
public final class SingletonProvider extends BaseProvider {
    public Object instance;

    @Override
    public final Object resolve(ResolveScope resolveScope) {
        // Unlocked fast path: once an instance is stored, it is returned without taking the lock.
        Object value = this.instance;
        if (value == null) {
            return super.resolve(resolveScope);
        }
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return value;
    }

    @Override
    public final Object resolveLocked(ResolveScope resolveScope) {
        // The action runs while holding this provider's monitor, so concurrent callers run it one
        // at a time.
        LockedAction action = new LockedAction(15, this, resolveScope);
        synchronized (this) {
            action.invoke();
        }
        // Read after the lock is released. If the action stored nothing, this throws instead of
        // returning null.
        Object value = this.instance;
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return value;
    }

    public SingletonProvider(FactoryDescriptor factoryDescriptor) {
        super(factoryDescriptor);
    }
}
