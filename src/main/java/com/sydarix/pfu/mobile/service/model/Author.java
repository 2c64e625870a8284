/*
 * Author record that Jackson builds from BaseObject JSON whose type is "Author", holding an id,
 * first and last name and photo Image; Lombok equality and toString include the inherited type.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Author
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Author extends BaseObject {

    private String id = null;

    private String firstName = null;

    private String lastName = null;

    private Image photo = null;

}
