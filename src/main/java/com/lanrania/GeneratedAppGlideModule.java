package com.lanrania;

import com.bumptech.glide.module.AppGlideModule;

/**
 * App-level Glide module; disables parsing of Glide modules declared in the manifest.
 */
public class GeneratedAppGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning manifest metadata for modules.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
