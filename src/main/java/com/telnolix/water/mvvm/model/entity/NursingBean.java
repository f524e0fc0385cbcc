/*
 * Wraps one text value; each ProgramPost puts exactly one instance into its list.
 */
package com.telnolix.water.mvvm.model.entity;

public class NursingBean {

    private String dermalogicatext;

    public NursingBean(String dermalogicatext) {
        this.dermalogicatext = dermalogicatext;
    }

    public String getDermalogicatext() {
        return dermalogicatext;
    }

    public void setDermalogicatext(String dermalogicatext) {
        this.dermalogicatext = dermalogicatext;
    }
}
