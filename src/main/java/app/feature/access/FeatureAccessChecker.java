/*
 * Answers feature-access queries from the configured feature flags, looking a feature up first by
 * its typology's value and then by its feature name, and answering false whenever either level has
 * no entry.
 */
package app.feature.access;

import app.config.dto.ConfigRepository;
import app.feature.typology.Feature;
import app.feature.typology.TypologyFeature;

import java.util.Map;

public final class FeatureAccessChecker implements FeatureAccess {

    public final ConfigRepository configService;

    public FeatureAccessChecker(ConfigRepository configService) {

        this.configService = configService;
    }

    @Override
    public boolean hasAccess(Feature feature) {
        // flags are keyed by typology value, then by feature name
        Map<String, Map<String, Boolean>> map = configService.getFeatureFlags().featureFlagsMap;
        // The feature must be a TypologyFeature or this cast fails; the first half of its pair
        // supplies the outer map key.
        String key = ((TypologyFeature)feature).toPair().getFirst().getValue();
        Map<String, Boolean> typologyFeatureFlags = map.get(key);
        if (typologyFeatureFlags != null) {
            Boolean result = typologyFeatureFlags.get(((TypologyFeature)feature).toPair().getSecond());
            // A flag that is absent or stored as null counts as no access.
            return result != null ? result.booleanValue() : false;
        }
        return false;
    }
}
