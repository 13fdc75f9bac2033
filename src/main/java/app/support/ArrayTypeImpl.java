/*
 * Represents a generic array type by its normalized component type. Equality accepts any
 * GenericArrayType through the shared type comparison, the hash is the component's hash, and the
 * string form appends "[]" to the component's type string.
 */
package app.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        this.componentType = TypeUtil.normalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeEquality.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.toTypeString(this.componentType) + "[]";
    }
}
