/*
 * Holds one shared timing table, which bbInit fills with four values.
 */
package com.elnedor.faeriealchemy.hd;

class Effects
{
    static int[] effectTiming;
}
