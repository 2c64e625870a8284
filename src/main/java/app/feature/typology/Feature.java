package app.feature.typology;

/**
 * Features passed to FeatureAccessChecker must extend TypologyFeature, or its cast fails.
 */
public interface Feature {
    /**
     * The name of this feature
     */
    String name();
}
