// Stand-in for JEI ISubtypeInterpreter (not the real library): variant key.
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<T> {
    Object getSubtypeData(T ingredient, UidContext context);
    String getLegacyStringSubtypeInfo(T ingredient, UidContext context);
}
