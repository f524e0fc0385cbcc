/*
 * Groups one stored file result: the owning client, as both a ClientBean and a separate name
 * string, a RecordFile portfolio, a creation time, an image URL, a member name and a portfolio id.
 * It is a plain holder. Nothing here keeps clientName in step with clientData, or portfolioId in
 * step with clientPortfolio, so a caller that changes one must update the other.
 */
package com.telnolix.water.mvvm.model.entity;

import com.telnolix.water.dp.entity.RecordFile;

public class FileResultBean {

    private ClientBean  clientData;
    private String      clientName;
    private RecordFile  clientPortfolio;
    /**
     * Kept as the raw long it was given; no unit conversion is applied here.
     */
    private long        createTime;
    private String      imgUrl;
    private String      memberName;
    private String      portfolioId;

    public ClientBean getClientData() {
        return clientData;
    }

    public String getClientName() {
        return clientName;
    }

    public RecordFile getClientPortfolio() {
        return clientPortfolio;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setClientData(ClientBean client) {
        clientData = client;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPortfolio(RecordFile clientPortfolio) {
        this.clientPortfolio = clientPortfolio;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

}
