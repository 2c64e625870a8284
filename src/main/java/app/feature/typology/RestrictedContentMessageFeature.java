/*
 * Represents the restricted-content message feature scoped to one typology, keeping the same
 * feature under different typologies distinct in flag lookups and comparisons.
 */
package app.feature.typology;

import com.sydarix.qub.common.media.dto.TypologyEnum;

import java.util.Objects;

public final class RestrictedContentMessageFeature extends TypologyFeature {
    public final TypologyEnum typology;
    public  RestrictedContentMessageFeature(TypologyEnum typology){
        super(typology);
        this.typology = typology;
    }

    @Override
    public  String name(){
        return "restrictedContentMessage";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another RestrictedContentMessageFeature with an equal typology matches; other
        // feature types never match, even with that same typology.
        return o instanceof RestrictedContentMessageFeature
                && Objects.equals(typology, ((RestrictedContentMessageFeature) o).typology);
    }

    @Override
    public int hashCode() {
        // Hashes only the typology, with null as 0, in line with equals.
        return typology != null ? typology.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RestrictedContentMessageFeature(typology=" + typology + ")";
    }
}
