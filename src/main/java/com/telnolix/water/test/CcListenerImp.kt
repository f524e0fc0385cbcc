/*
 * Holds three optional callbacks (confirm, cancel and text input) that a caller fills in before a
 * popup is shown, and that the popup helpers read back when a button is pressed. The set methods
 * store a lambda, and the update methods also accept null to clear one.
 */
package com.telnolix.water.test

class CcListenerImp {

    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var inputListener: ((String) -> Unit)? = null



    fun setCancelListener(block: () -> Unit) {
        this.cancelListener = block
    }

    fun setConfirmListener(block: () -> Unit) {
        this.confirmListener = block
    }

    fun setInputListener(block: (String) -> Unit) {
        this.inputListener = block
    }



    fun getCancelListener() = cancelListener

    fun getConfirmListener() = confirmListener

    fun getInputListener() = inputListener


    fun updateCancelListener(listener: (() -> Unit)?) {
        this.cancelListener = listener
    }

    fun updateConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    fun updateInputListener(listener: ((String) -> Unit)?) {
        this.inputListener = listener
    }


}
