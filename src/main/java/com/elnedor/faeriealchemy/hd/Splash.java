/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.elnedor.faeriealchemy.hd;

class Splash{
}
