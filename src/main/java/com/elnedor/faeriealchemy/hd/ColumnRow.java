/*
 * Holds a column (float) and row (int) pair. init sets both and returns the same object, so
 * creation and setup can chain; init2 leaves both at their zero defaults.
 */
package com.elnedor.faeriealchemy.hd;

class ColumnRow {
    float column = 0.0f;
    int row = 0;

    public ColumnRow init(float c, int r) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/screens/Engine.monkey<444>";
        this.column = c;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/screens/Engine.monkey<445>";
        this.row = r;
        bb_std_lang.popErr();
        return this;
    }

    public ColumnRow init2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/screens/Engine.monkey<440>";
        bb_std_lang.popErr();
        return this;
    }
}
