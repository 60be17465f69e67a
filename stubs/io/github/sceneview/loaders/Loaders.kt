// Stand-in for SceneView (io.github.sceneview:sceneview, not served here): io.github.sceneview.loaders ModelLoader and MaterialLoader.
package io.github.sceneview.loaders

import android.content.Context

/** A loaded glTF model: its asset path. */
class ModelInstance(val assetFileLocation: String)

/** A material: a colour (ARGB) and its PBR parameters. */
class MaterialInstance(val color: Int, val metallic: Float, val roughness: Float, val reflectance: Float)

/** Makes model instances from asset paths. */
class ModelLoader(val context: Context) {
    fun createModelInstance(assetFileLocation: String): ModelInstance = ModelInstance(assetFileLocation)
}

/** Makes plain colour materials. */
class MaterialLoader {
    fun createColorInstance(
        color: Int,
        metallic: Float = 0.0f,
        roughness: Float = 0.4f,
        reflectance: Float = 0.5f,
    ): MaterialInstance = MaterialInstance(color, metallic, roughness, reflectance)
}
