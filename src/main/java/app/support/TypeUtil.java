/*
 * Normalizes array types so that Class arrays and generic arrays compare alike, and renders a type
 * as a string.
 */
package app.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Gson's $Gson$Types canonicalize and typeToString, under the names ArrayTypeImpl calls. */
public final class TypeUtil {
    private TypeUtil() {
    }

    /** Array types, whether Class or generic, become ArrayTypeImpl so that they compare alike. */
    public static Type normalize(Type type) {
        if (type instanceof Class && ((Class) type).isArray()) {
            // Recurses on the component, so int[][] becomes an ArrayTypeImpl wrapping an
            // ArrayTypeImpl of int.
            return new ArrayTypeImpl(normalize(((Class) type).getComponentType()));
        }
        if (type instanceof GenericArrayType && !(type instanceof ArrayTypeImpl)) {
            return new ArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        }
        return type;
    }

    public static String toTypeString(Type type) {
        // Classes are rendered with getName, so String[] prints as "[Ljava.lang.String;".
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
