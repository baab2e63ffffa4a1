// Stand-in for the Shanyan one-key login SDK's manager (the SDK is not on Maven Central). Only the
// privacy check box state is kept; there is no carrier sign-in behind it.
package com.chuanglan.shanyan_sdk;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void setCheckBoxValue(boolean checked) { checkBoxValue = checked; }

    public boolean getCheckBoxValue() { return checkBoxValue; }
}
