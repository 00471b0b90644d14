// Stand-in for JEI JeiPlugin (not the real library): plugin marker.
package mezz.jei.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface JeiPlugin {}
