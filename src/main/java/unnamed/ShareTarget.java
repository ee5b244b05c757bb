/*
 * Enum of four constants, with ordinals in declared order starting at Person.
 */
package unnamed;

public enum ShareTarget {
    Person,
    Phone,
    Home,
    Tailnet;

}
