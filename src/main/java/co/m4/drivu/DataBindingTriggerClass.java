/*
 * Declares an empty public class with no fields, methods or state.
 */
package co.m4.drivu;

public class DataBindingTriggerClass {
}
