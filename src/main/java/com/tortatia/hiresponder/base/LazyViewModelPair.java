/*
 * Holds two values, each created in the constructor by passing the matching initializer from
 * LazyInitializers to LazyFactory.create.
 */
package com.tortatia.hiresponder.base;

import lazyfactory.LazyFactory;
import lazyinit.LazyValue;

public final class LazyViewModelPair {

    public final LazyValue lazyFirst;
    public final LazyValue lazySecond;

    public LazyViewModelPair() {
        this.lazyFirst = LazyFactory.create(LazyInitializers.first);
        this.lazySecond = LazyFactory.create(LazyInitializers.second);
    }
}
