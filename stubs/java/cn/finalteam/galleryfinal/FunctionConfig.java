/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): what one opening of the picker allows:
 * how many pictures may be chosen in several-picture mode, which are chosen already, and whether
 * a single picture (from the gallery or the camera) goes through the edit screen: there it can be
 * turned (edit enabled) and cropped (crop enabled; forceCrop: only a cropped picture is taken),
 * to a square with cropSquare.
 */
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class FunctionConfig {
    private final boolean enableEdit;
    private final boolean enableCrop;
    private final boolean forceCrop;
    private final boolean cropSquare;
    private final int mutiSelectMaxSize;
    private final ArrayList<PhotoInfo> selected;

    private FunctionConfig(Builder builder) {
        this.enableEdit = builder.enableEdit;
        this.enableCrop = builder.enableCrop;
        this.forceCrop = builder.forceCrop;
        this.cropSquare = builder.cropSquare;
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
        this.selected = new ArrayList<>(builder.selected);
    }

    public boolean isEnableEdit() {
        return enableEdit;
    }

    public boolean isForceCrop() {
        return forceCrop;
    }

    public boolean isCropSquare() {
        return cropSquare;
    }

    /** Whether the crop frame is shown on the edit screen. */
    public boolean isCropEnabled() {
        return enableCrop || forceCrop;
    }

    /** Whether a single chosen picture goes to the edit screen. */
    public boolean needsEditScreen() {
        return enableEdit || isCropEnabled();
    }

    public int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    /** The pictures chosen before, shown as chosen in several-picture mode. */
    public List<PhotoInfo> getSelected() {
        return selected;
    }

    public static class Builder {
        private boolean enableEdit;
        private boolean enableCrop;
        private boolean forceCrop;
        private boolean cropSquare;
        private int mutiSelectMaxSize = 9;
        private final List<PhotoInfo> selected = new ArrayList<>();

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            this.forceCrop = forceCrop;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = Math.max(1, mutiSelectMaxSize);
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected.clear();
            if (selected != null) {
                this.selected.addAll(selected);
            }
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
