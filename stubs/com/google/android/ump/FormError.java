// Stand-in for a UMP error: the stand-in consent flow never fails, so nothing creates one.
package com.google.android.ump;

public abstract class FormError {
    public abstract String getMessage();
}
