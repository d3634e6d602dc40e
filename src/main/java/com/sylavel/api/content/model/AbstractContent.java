/*
 * Base model for a content item such as an article, holding its id, titles, type, date strings,
 * authors, domain links, origin, reading time and keywords behind getters and setters. The
 * authors, domainLinks and keywords lists have no setters; each is created only on the first call
 * to its add method, so its getter returns null until something has been added. Two inner classes
 * model the content id and an author profile. Both are non-static, so each instance is tied to an
 * enclosing AbstractContent.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class AbstractContent implements Content {

    public static final String TYPE_DEFCON = "DEFCON";

    //The id
    private Id id;
    //The title of the article
    private String title;
    //The subtitle of the article
    private String subTitle;
    //The content type
    private ContentType contentType;
    //The date the article went live
    private String dateLive;
    //The latest date the article was updated
    private String dateUpdated;
    //The latest date the article was updated, formatted
    private String dateUpdatedFormatted;
    //A list of authors
    private List<String> authors;
    //A list of author Profiles
    private List<AuthorProfile> authorsProfiles;
    //Domains
    private List<DomainLink> domainLinks;
    //The origin for the article
    private String origin;
    //The source for the article
    private String originalSource;
    //the approximate reading time for the article
    private String readingTime;
    //A list of generic keywords attached to this article
    private List<String> keywords;

    @Override
    public Id getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    public String getDateLive() {
        return dateLive;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    /**
     * Dates are kept as raw strings; nothing here parses or validates them, and the formatted
     * value is set separately rather than derived from dateUpdated.
     */
    public String getDateUpdatedFormatted() {
        return dateUpdatedFormatted;
    }

    /**
     * Null until addAuthor first runs; the field itself is returned, so changes a caller makes to
     * the list show up in this object.
     */
    public List<String> getAuthors() {
        return authors;
    }

    public List<AuthorProfile> getAuthorsProfiles() {
        return authorsProfiles;
    }

    /**
     * Returns the domainLinks field, which stays null until addDomainLink has been called once.
     */
    public List<DomainLink> getDomains() {
        return domainLinks;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setDateLive(String dateLive) {
        this.dateLive = dateLive;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDateUpdatedFormatted(String dateUpdatedFormatted) {
        this.dateUpdatedFormatted = dateUpdatedFormatted;
    }

    /**
     * Creates the list on first use, then appends in call order; duplicates and nulls are kept,
     * since ArrayList accepts both.
     */
    public void addAuthor(String authorEmail) {
        if (authors == null) {
            authors = new ArrayList<>();
        }
        authors.add(authorEmail);
    }

    //Adds a domainLink link

    public void addDomainLink(DomainLink domainLink) {
        // Lazy creation leaves the field null for content that never gets a domain link.
        if (domainLinks == null) {
            domainLinks = new ArrayList<>();
        }
        domainLinks.add(domainLink);
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    /**
     * Same lazy pattern as addAuthor: the first call creates the list and later calls append.
     */
    public void addKeyword(String keyword) {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        keywords.add(keyword);
    }

    /**
     * Non-static inner class, so an Id is created through an AbstractContent instance; equality
     * looks only at the string value, not at the enclosing object.
     */
    public class Id implements Serializable {
        private String value;

        /**
         * Two ids are equal only when both values are non-null and equal strings, so if either
         * value is null the result is false.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Id)) {
                return false;
            }
            if (value != null) {
                String valueToCompare = ((Id) o).value;
                if (valueToCompare != null) {
                    if (value.equals(valueToCompare)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Objects.hash wraps the value in a one-element array, giving 31 plus the string's hash; a
         * null value hashes to 31, and ids that are equal always share a hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Author record; contentType, id, name and email have getters but no setters in this class,
     * while photo, template, templateType and twitter can be assigned.
     */
    public class AuthorProfile implements Serializable {

        private ContentType contentType;
        private Id id;
        private String name;
        private String email;
        private String twitter;
        private String template;
        private String templateType;
        //profile photo
        private String photo;

        public ContentType getContentType() {
            return contentType;
        }

        public Id getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getTemplate() {
            return template;
        }

        public String getTemplateType() {
            return templateType;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        public void setTwitter(String twitter) {
            this.twitter = twitter;
        }
    }
}
