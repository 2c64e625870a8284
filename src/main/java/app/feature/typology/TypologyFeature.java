/*
 * Base for typology-scoped features, pairing the stored typology with the subclass's name() to
 * form the two-level flag key.
 */
package app.feature.typology;

import com.sydarix.qub.common.media.dto.TypologyEnum;

import kotlin.Pair;

public abstract class TypologyFeature implements Feature {
    public final TypologyEnum typology;

    public TypologyFeature(TypologyEnum typology) {
        this.typology = typology;
    }

    public Pair<TypologyEnum,String> toPair() {
        return new Pair<>(typology,name());
    }
}
