/*
 * Represents the more-menu feature scoped to one typology, keeping the same feature under
 * different typologies distinct in flag lookups and comparisons.
 */
package app.feature.typology;

import com.sydarix.qub.common.media.dto.TypologyEnum;

import java.util.Objects;

public final class MoreMenuFeature extends TypologyFeature {
    public final TypologyEnum typology;
    public  MoreMenuFeature(TypologyEnum typology){
        super(typology);
        this.typology = typology;
    }

    @Override
    public  String name(){
        return "moreMenu";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another MoreMenuFeature with an equal typology matches; other feature types never
        // match, even with that typology.
        return o instanceof MoreMenuFeature && Objects.equals(typology, ((MoreMenuFeature) o).typology);
    }

    @Override
    public int hashCode() {
        // Hashes only the typology, with null as 0, in line with equals.
        return typology != null ? typology.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MoreMenuFeature(typology=" + typology + ")";
    }
}
