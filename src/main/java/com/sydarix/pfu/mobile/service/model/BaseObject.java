package com.sydarix.pfu.mobile.service.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * BaseObject
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        include = JsonTypeInfo.As.PROPERTY,
        visible = true)
@JsonSubTypes({
        // Each name must match the incoming "type" value exactly. A subclass missing from this
        // list can't be produced from JSON, and with Jackson's defaults an unknown name fails
        // deserialization.
        @JsonSubTypes.Type(name = "Image", value = Image.class),
        @JsonSubTypes.Type(name = "VersionStatus", value = VersionStatus.class),
        @JsonSubTypes.Type(name = "Biography", value = Biography.class),
        @JsonSubTypes.Type(name = "VersionInfo", value = VersionInfo.class),
        @JsonSubTypes.Type(name = "Author", value = Author.class),
        @JsonSubTypes.Type(name = "Genre", value = Genre.class),
        @JsonSubTypes.Type(name = "ErrorMessage", value = ErrorMessage.class) })
public class BaseObject {

    // Receives the same "type" value Jackson used to pick the subclass, because the type id is
    // visible. It stays null on objects built in code until set.
    private String type = null;

}
