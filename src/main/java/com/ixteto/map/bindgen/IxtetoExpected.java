/*
 * Wraps a bindgen Expected so callers can branch on success or failure with lambdas. fold turns
 * either side into one result. map, mapValue and mapError build a new wrapper through
 * ExpectedFactory with the chosen side converted. onValue and onError run side effects and return
 * this same wrapper so calls can be chained.
 */
package com.ixteto.map.bindgen;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;

public class IxtetoExpected<E, V> {

    private Expected<E, V> expected;

    @FunctionalInterface
    public interface Action<T> {
        void run(T value);
    }
    @FunctionalInterface
    public interface Transformer<T, R> {
        R invoke(T value);
    }

    public IxtetoExpected(Expected<E, V> expected) {
        this.expected = expected;
    }

    /**
     * A wrapped Expected whose value is null counts as an error here, so every method below takes
     * its error branch in that case.
     */
    public boolean isValue(){
        return expected.getValue() != null;
    }

    public boolean isError(){
        return !isValue();
    }

    public V getValue(){
        return expected.getValue();
    }

    public E getError(){
        return expected.getError();
    }

    public <R> R fold(Transformer<E, R> mapError, Transformer<V, R> mapValue) {
        R result;
        if (isValue()) {
            result = mapValue.invoke((V) getValue());
        } else {
            result = mapError.invoke((E) getError());
        }
        return result;
    }

    /**
     * Only one transformer is invoked: for a value, transformE is never called, and for an error,
     * transformV is never called.
     */
    public <E1, V1> IxtetoExpected<E1, V1> map(Transformer<E, E1> transformE, Transformer<V, V1> transformV) {
        if (isValue()) {
            return new IxtetoExpected<>(ExpectedFactory.createValue(transformV.invoke(getValue())));
        } else {
            return new IxtetoExpected<>(ExpectedFactory.createError(transformE.invoke(getError())));
        }
    }

    /**
     * On error the same error object is put into a fresh Expected, so only the value type
     * parameter changes.
     */
    public <V1> IxtetoExpected<E, V1> mapValue(Transformer<V, V1> transformV) {
        if (isValue()) {
            return new IxtetoExpected<>(ExpectedFactory.createValue(transformV.invoke(getValue())));
        } else {
            return new IxtetoExpected<>(ExpectedFactory.createError(getError()));
        }
    }

    public <E1> IxtetoExpected<E1, V> mapError(Transformer<E, E1> transformE) {
        if (isValue()) {
            return new IxtetoExpected<>(ExpectedFactory.createValue(getValue()));
        } else {
            return new IxtetoExpected<>(ExpectedFactory.createError(transformE.invoke(getError())));
        }
    }

    public IxtetoExpected<E, V> onValue(Action<V> actionValue) {
        if (isValue()) {
            actionValue.run((V) getValue());
        }
        return this;
    }

    public IxtetoExpected<E, V> onError(Action<E> actionError) {
        if (isError()) {
            actionError.run((E) getError());
        }
        return this;
    }

    /**
     * The fallback is passed the error, so it can build a default value from the failure.
     */
    public V getValueOrElse(Transformer<E, V> other) {
        if (isValue()) {
            return getValue();
        }
        return other.invoke(getError());
    }
}
