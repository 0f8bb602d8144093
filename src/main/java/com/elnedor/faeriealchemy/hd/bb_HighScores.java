/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.elnedor.faeriealchemy.hd;

class bb_HighScores {
	
}
