/*
 * Declares Pet, an empty class with no fields or methods.
 */
package com.elnedor.faeriealchemy.hd;

class Pet{}
