/*
 * Serializable pair of a domain string and a link string, with value equality and hashing over
 * both fields, either of which may be null.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;

public class DomainLink implements Serializable {

    //The domain value
    private String domain;
    //The link value
    private String link;

    public DomainLink() {

    }

    /**
     * Arguments come link first, then domain, the reverse of the field declaration order.
     */
    public DomainLink(String link, String domain) {
        this.link = link;
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public String getLink() {
        return link;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain DomainLink, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        DomainLink that = (DomainLink) o;
        if (domain != null ? !domain.equals(that.domain) : that.domain != null) return false;
        return link != null ? link.equals(that.link) : that.link == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so two all-null links both hash to 0; objects that are equal
        // under equals always get the same hash.
        int result = domain != null ? domain.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
