/*
 * Guards a backing container. Each lookup checks the requested key against the declared set for
 * its kind and forwards only declared requests; otherwise it hands the request to Changes.report
 * and returns null. The same Object fields are cast to Set in the lookups but to providers in
 * get(). An instance must therefore hold whichever type the methods it serves expect, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ContainerDependencyResolver implements DependencyContainer, ComponentProvider {
    public Object classDependencies;
    public Object providerDependencies;
    public Object deferredDependencies;
    public Object setDependencies;
    public Object setProviderDependencies;
    public Object lazyDependencies;
    public Object container;

    @Override
    @SuppressWarnings("unchecked")
    public Object getDependency(Class dependencyClass) {
        // Declared plain keys live in classDependencies, which getUnchecked also checks.
        if (((Set) classDependencies).contains(DependencyKey.generateFromClass(dependencyClass))) {
            Object dependency = ((DependencyContainer) container).getDependency(dependencyClass);
            // Only EventPublisher results are wrapped, in a RestrictedPublisher built over the
            // lazyDependencies set; every other class is returned as the container gave it.
            if (!dependencyClass.equals(EventPublisher.class))
                return dependency;

            return new RestrictedPublisher((Set) lazyDependencies, (EventPublisher) dependency);
        }

        Changes.report(dependencyClass, ".",
                "Attempting to request an undeclared dependency ");
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set getDependencySet(DependencyKey dependencyKey) {
        if (((Set) setDependencies).contains(dependencyKey))
            return ((DependencyContainer) container).getDependencySet(dependencyKey);

        Changes.report(dependencyKey, ">.",
                "Attempting to request an undeclared dependency Set<");
        return null;
    }

    @Override
    public DependencyProvider getProvider(Class dependencyClass) {
        // Builds the key from the class and reuses getNamedProvider, so the check runs against
        // providerDependencies.
        return getNamedProvider(DependencyKey.generateFromClass(dependencyClass));
    }

    @Override
    @SuppressWarnings("unchecked")
    public DependencyProvider getSetProvider(DependencyKey dependencyKey) {
        if (((Set) setProviderDependencies).contains(dependencyKey))
            return ((DependencyContainer) container).getSetProvider(dependencyKey);

        Changes.report(dependencyKey, ">>.",
                "Attempting to request an undeclared dependency Provider<Set<");
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeferredValue getDeferred(DependencyKey dependencyKey) {
        if (((Set) deferredDependencies).contains(dependencyKey))
            return ((DependencyContainer) container).getDeferred(dependencyKey);

        Changes.report(dependencyKey, ">.",
                "Attempting to request an undeclared dependency Deferred<");
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DependencyProvider getNamedProvider(DependencyKey dependencyKey) {
        if (((Set) providerDependencies).contains(dependencyKey))
            return ((DependencyContainer) container).getNamedProvider(dependencyKey);

        Changes.report(dependencyKey, ">.",
                "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    @Override
    public Object get() {
        // Builds a new Engine on each call from seven providers, plus a fresh Serializer and
        // EmptyKey; setDependencies is read as a LazyProvider and the rest as InstanceProvider.
        return new Engine(
                (Context) ((InstanceProvider) classDependencies).get(),
                (ConfigStore) ((InstanceProvider) providerDependencies).get(),
                (Clock) ((InstanceProvider) deferredDependencies).get(),
                (ThreadPool) ((LazyProvider) setDependencies).get(),
                (Executor) ((InstanceProvider) setProviderDependencies).get(),
                (Cache) ((InstanceProvider) lazyDependencies).get(),
                new Serializer(),
                new EmptyKey(29),
                (Registry) ((InstanceProvider) container).get()
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getUnchecked(DependencyKey dependencyKey) {
        // Checks the same set as getDependency but returns the container's value with no
        // EventPublisher wrapping.
        if (((Set) classDependencies).contains(dependencyKey))
            return ((DependencyContainer) container).getUnchecked(dependencyKey);

        Changes.report(dependencyKey, ".",
                "Attempting to request an undeclared dependency ");
        return null;
    }

    @Override
    public DeferredValue getDeferredByClass(Class dependencyClass) {
        // Converts the class to a key and reuses getDeferred, so deferredDependencies decides the
        // outcome.
        return getDeferred(DependencyKey.generateFromClass(dependencyClass));
    }
}
