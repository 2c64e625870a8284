/*
 * Declares the single check of whether a given feature is enabled.
 */
package app.feature.access;

import app.feature.typology.Feature;

public interface FeatureAccess {
    boolean hasAccess(Feature feature);
}
