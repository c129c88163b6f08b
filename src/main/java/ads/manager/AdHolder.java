/*
 * Declares a class whose only member is a public static field of its own type.
 */
package ads.manager;

public class AdHolder {
    public static AdHolder instance;

}
