/*
 * Defines three schema kinds whose string value matches each constant's name.
 */
package com.sydarix.qub.cds.android.service

enum class SchemaEnum(val value: String) {
    PRESENTATION("PRESENTATION"),
    ENTITY("ENTITY"),
    REFERENCE("REFERENCE");
}
