package app.support;

import java.lang.reflect.GenericArrayType;
import java.util.Objects;

/** Gson's $Gson$Types.equals for array types, under the name ArrayTypeImpl calls. */
public final class TypeEquality {
    private TypeEquality() {
    }

    public static boolean typesEqual(GenericArrayType first, GenericArrayType second) {
        return Objects.equals(first.getGenericComponentType(), second.getGenericComponentType());
    }
}
