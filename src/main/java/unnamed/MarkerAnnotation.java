/*
 * An annotation type with no elements and no retention set, so Java's default class-file retention
 * applies.
 */
package unnamed;

public @interface MarkerAnnotation {}
