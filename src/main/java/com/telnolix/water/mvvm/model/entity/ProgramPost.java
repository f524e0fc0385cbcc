/*
 * Builds a request body for posting a tag: a client id, two ids, a tag name and a one-item list of
 * text. The class has no getters. Its fields are set only by the constructors and by the single
 * setter.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.Collections;
import java.util.List;

public class ProgramPost {

    private String clientid;
    private String magnifierCgid;
    private String areportLinkAitagnameId;
    private String            tagname;
    private List<NursingBean> adermalogicaList;

    public ProgramPost(String clientid, String cgid, String tagname, String nursing){
        this.clientid = clientid;
        this.magnifierCgid = cgid;
        this.tagname = tagname;
        // singletonList is immutable, so the list always holds exactly one NursingBean and nothing
        // can be added later.
        this.adermalogicaList  = Collections.singletonList(new NursingBean(nursing));
    }


    /**
     * This form leaves clientid and magnifierCgid null.
     */
    public ProgramPost(String tagname, String nursing){
        this.tagname = tagname;
        this.adermalogicaList  = Collections.singletonList(new NursingBean(nursing));
    }

    public void setAreportLinkAitagnameId(String areportLinkAitagnameId) {
        this.areportLinkAitagnameId = areportLinkAitagnameId;
    }
}
