/*
 * Models an author as a serializable JSON object with an identifier, a first and last name, and
 * two images: a photo and a columnist photo. Objects are made either through the no-argument
 * constructor and chained setters or through builder(), whose builder stores each value until
 * build() copies all five into a new Author. The names are marked @NotNull and the images @Valid,
 * so these rules apply only when a Bean Validation validator checks the object; neither the
 * constructors nor the setters enforce them. Equality and hashing cover all five fields in the
 * same order.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import annotation.AdPlayer;

import marker.ModelMarker;

import schema.SchemaField;

@ModelMarker
@AdPlayer
@JsonInclude
public class Author implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Unique identifier associated with a certain author
     **/
    @JsonProperty()
    @SchemaField
    private String id;
    
    /**
     * Author's first name
     **/
    @JsonProperty
    @SchemaField
    @NotNull
    private String firstName;
    
    /**
     * Author's last name
     **/
    @JsonProperty
    @SchemaField
    @NotNull
    private String lastName;
    
    @JsonProperty()
    @SchemaField()
    @Valid
    private Image photo;
    
    /**
     * Columnist photo of the author
     **/
    @JsonProperty()
    @SchemaField
    @Valid
    private Image columnistPhoto;
    
    public Author() {};
    
    /**
     * Copies the builder's references directly, so the Image objects are shared with the builder,
     * not copied.
     */
    public Author(AuthorBuilder<?,?> builder) {
        this.id = builder.id;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.photo = builder.photo;
        this.columnistPhoto = builder.columnistPhoto;
    }

    public static AuthorBuilder<?, ?> builder() {
        return new AuthorBuilderImpl();
    }

    /**
     * The equals method calls this on the other object, letting a subclass decline equality with a
     * plain Author so the relation stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof Author;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Author)) {
            return false;
        }
        Author that = (Author) other;
        if (!that.canEqual(this)) {
            return false;
        }
        // Fields are compared in declaration order and the method returns at the first difference;
        // two nulls match, and images match as Image.equals decides.
        String thisId = this.getId();
        String thatId = that.getId();
        if (thisId == null ? thatId != null : !thisId.equals(thatId)) {
            return false;
        }
        String thisFirstName = this.getFirstName();
        String thatFirstName = that.getFirstName();
        if (thisFirstName == null ? thatFirstName != null : !thisFirstName.equals(thatFirstName)) {
            return false;
        }
        String thisLastName = this.getLastName();
        String thatLastName = that.getLastName();
        if (thisLastName == null ? thatLastName != null : !thisLastName.equals(thatLastName)) {
            return false;
        }
        Image thisPhoto = this.getPhoto();
        Image thatPhoto = that.getPhoto();
        if (thisPhoto == null ? thatPhoto != null : !thisPhoto.equals(thatPhoto)) {
            return false;
        }
        Image thisColumnistPhoto = this.getColumnistPhoto();
        Image thatColumnistPhoto = that.getColumnistPhoto();
        return thisColumnistPhoto == null ? thatColumnistPhoto == null : thisColumnistPhoto.equals(thatColumnistPhoto);
    }

    public Image getColumnistPhoto() {
        return this.columnistPhoto;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Image getPhoto() {
        return this.photo;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        // Starting at 1, each field multiplies the running result by 59 and adds its own hash, or
        // 43 when null. An Author with every field null passes through 102, 6061, 357642 and
        // 21100921, ending at 1244954382, still inside int range. Real strings can make the sum
        // wrap silently.
        int result = 1;
        String id = this.getId();
        result = result * prime + (id == null ? 43 : id.hashCode());
        String firstName = this.getFirstName();
        result = result * prime + (firstName == null ? 43 : firstName.hashCode());
        String lastName = this.getLastName();
        result = result * prime + (lastName == null ? 43 : lastName.hashCode());
        Image photo = this.getPhoto();
        result = result * prime + (photo == null ? 43 : photo.hashCode());
        Image columnistPhoto = this.getColumnistPhoto();
        result = result * prime + (columnistPhoto == null ? 43 : columnistPhoto.hashCode());
        return result;
    }

    @JsonProperty
    public Author setColumnistPhoto(Image columnistPhoto) {
        this.columnistPhoto = columnistPhoto;
        return this;
    }

    @JsonProperty
    public Author setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    @JsonProperty
    public Author setId(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty
    public Author setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @JsonProperty
    public Author setPhoto(Image photo) {
        this.photo = photo;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, using each Image's own toString, and null for unset ones.
        return "Author(id=" + this.getId() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName()
                + ", photo=" + this.getPhoto() + ", columnistPhoto=" + this.getColumnistPhoto() + ")";
    }

    /**
     * Self-typed so every setter returns B through self(), letting subclass builders chain without
     * casts.
     */
    public abstract static class AuthorBuilder<C extends Author, B extends AuthorBuilder<C, B>> {
        private Image columnistPhoto;
        private String firstName;
        private String id;
        private String lastName;
        private Image photo;

        public abstract C build();

        @JsonProperty
        public B columnistPhoto(Image columnistPhoto) {
            this.columnistPhoto = columnistPhoto;
            return self();
        }

        @JsonProperty
        public B firstName(String firstName) {
            this.firstName = firstName;
            return self();
        }

        @JsonProperty
        public B id(String id) {
            this.id = id;
            return self();
        }

        @JsonProperty
        public B lastName(String lastName) {
            this.lastName = lastName;
            return self();
        }

        @JsonProperty
        public B photo(Image photo) {
            this.photo = photo;
            return self();
        }

        /**
         * Implemented by the concrete builder to return itself.
         */
        public abstract B self();

        @Override
        public String toString() {
            return "Author.AuthorBuilder(id=" + this.id + ", firstName=" + this.firstName + ", lastName="
                    + this.lastName + ", photo=" + this.photo + ", columnistPhoto=" + this.columnistPhoto + ")";
        }
    }

    /**
     * Concrete builder; the private constructor leaves builder() as the way to get one, and
     * build() passes this builder to the Author constructor.
     */
    public static final class AuthorBuilderImpl extends AuthorBuilder<Author, AuthorBuilderImpl> {
        private AuthorBuilderImpl() {}

        @Override
        public AuthorBuilderImpl self() {
            return this;
        }

        @Override
        public Author build() {
            return new Author(this);
        }
    }
}
