/*
 * Holds an authorization string and a company id together, the same two values most API methods
 * take as the Authorization header and the company_id query.
 */
package com.torrelio.abrestan.model.base;

public class TinySessionModel {
    private String authorization, companyId ;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
