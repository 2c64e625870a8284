// Stand-in for SectionedRecyclerViewAdapter (not served by any registry): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A RecyclerView adapter made of sections, laid out one after another in the order they were
 * added. Each section gets its own three view types (header, footer, item), so a holder is always
 * created and bound by the section it belongs to.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPES_PER_SECTION = 3;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** The first view type of each section, given when the section is added. */
    private final Map<Section, Integer> sectionViewTypes = new LinkedHashMap<>();
    private final Map<Integer, Section> sectionsByViewType = new LinkedHashMap<>();
    private int nextViewType = 0;

    /** Adds the section under a generated tag and returns that tag. */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    /** Adds the section under tag; a section already under that tag is replaced. */
    public void addSection(String tag, Section section) {
        Section previous = sections.put(tag, section);
        if (previous != null && previous != section && !sections.containsValue(previous)) {
            Integer base = sectionViewTypes.remove(previous);
            if (base != null) {
                sectionsByViewType.remove(base);
            }
        }
        if (!sectionViewTypes.containsKey(section)) {
            sectionViewTypes.put(section, nextViewType);
            sectionsByViewType.put(nextViewType, section);
            nextViewType += VIEW_TYPES_PER_SECTION;
        }
    }

    /** The section at index, in the order the sections were added. */
    public Section getSection(int index) {
        int i = 0;
        for (Section section : sections.values()) {
            if (i++ == index) {
                return section;
            }
        }
        throw new IndexOutOfBoundsException("Invalid section index: " + index + ", sections: " + sections.size());
    }

    public int getSectionCount() {
        return sections.size();
    }

    public void removeAllSections() {
        sections.clear();
        sectionViewTypes.clear();
        sectionsByViewType.clear();
        nextViewType = 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Slot slot = slotAt(position);
        return sectionViewTypes.get(slot.section) + slot.kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = viewType % VIEW_TYPES_PER_SECTION;
        Section section = sectionsByViewType.get(viewType - kind);
        if (section == null) {
            throw new IllegalArgumentException("No section for view type " + viewType);
        }
        switch (kind) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflate(section.getHeaderResourceId(), parent));
            case VIEW_TYPE_FOOTER:
                return section.getFooterViewHolder(inflate(section.getFooterResourceId(), parent));
            default:
                Integer itemLayout = section.getItemResourceId();
                if (itemLayout == null) {
                    throw new IllegalStateException("The section provides no item layout, so it has no item view to create");
                }
                return section.getItemViewHolder(inflate(itemLayout, parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Slot slot = slotAt(position);
        switch (slot.kind) {
            case VIEW_TYPE_HEADER:
                slot.section.onBindHeaderViewHolder(holder);
                break;
            case VIEW_TYPE_FOOTER:
                slot.section.onBindFooterViewHolder(holder);
                break;
            default:
                slot.section.onBindItemViewHolder(holder, slot.positionInSection);
                break;
        }
    }

    private static View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** Finds the section that holds an adapter position, and what that row is within it. */
    private Slot slotAt(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader()) {
                    if (offset == 0) {
                        return new Slot(section, VIEW_TYPE_HEADER, -1);
                    }
                    offset--;
                }
                if (section.hasFooter() && position == start + total - 1) {
                    return new Slot(section, VIEW_TYPE_FOOTER, -1);
                }
                return new Slot(section, VIEW_TYPE_ITEM, offset);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position: " + position + ", items: " + start);
    }

    private static final class Slot {
        final Section section;
        final int kind;
        final int positionInSection;

        Slot(Section section, int kind, int positionInSection) {
            this.section = section;
            this.kind = kind;
            this.positionInSection = positionInSection;
        }
    }
}
