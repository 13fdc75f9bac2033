/*
 * Function object that appends each VectorElement it receives to one captured MutableVector, with
 * equality and hashing based on that vector.
 */
package app.support;

import androidx.compose.runtime.collection.MutableVector;

import java.io.Serializable;

public final class VectorAppender implements OneArgFunction, FunctionWithArity, Serializable {
    public final MutableVector vector;

    public VectorAppender(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Appenders compare equal exactly when their vectors compare equal; any other type is
        // unequal.
        if (obj instanceof VectorAppender) {
            VectorAppender other = (VectorAppender) obj;
            if (this.vector.equals(other.vector) && MutableVector.class.equals(MutableVector.class)) {
                return equal;
            }
            equal = false;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Mixes the vector's hash with fixed constants by repeated multiply by 31, so equal
        // vectors give equal hashes as equals requires.
        return (((((this.vector.hashCode() * 31 + MutableVector.class.hashCode()) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final Object invoke(Object arg) {
        // An argument of any other type throws ClassCastException; each call grows the vector by
        // exactly one.
        VectorElement element = (VectorElement) arg;
        this.vector.add(element);
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.INSTANCE.render(this);
    }
}
