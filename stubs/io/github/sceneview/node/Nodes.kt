// Stand-in for SceneView (io.github.sceneview:sceneview, not served here): io.github.sceneview.node Node, ModelNode, CameraNode and LightNode.
package io.github.sceneview.node

import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.loaders.MaterialInstance
import io.github.sceneview.loaders.ModelInstance

/** A scene node: name, position, rotation (degrees) and child nodes. */
open class Node(var name: String? = null) {
    var position: Float3 = Float3()
    private var currentRotation: Float3 = Float3()
    val rotation: Float3 get() = currentRotation
    val childNodes = mutableListOf<Node>()
    var isDestroyed = false
        private set

    fun setRotation(rotation: Float3) {
        currentRotation = rotation
    }

    open fun destroy() {
        isDestroyed = true
        childNodes.forEach { it.destroy() }
    }
}

/** A model in the scene, scaled to fit scaleToUnits and centred on centerOrigin, with one material for all its parts once set. */
class ModelNode(
    val modelInstance: ModelInstance,
    val autoAnimate: Boolean = true,
    val scaleToUnits: Float? = null,
    val centerOrigin: Float3? = null,
) : Node(modelInstance.assetFileLocation) {
    private var material: MaterialInstance? = null
    val materialInstance: MaterialInstance? get() = material

    fun setMaterialInstance(materialInstance: MaterialInstance) {
        material = materialInstance
    }
}

/** The camera: where it is, what it looks at and which way is up. */
class CameraNode : Node("camera") {
    var target: Float3 = Float3(z = -1.0f)
        private set
    var upDirection: Float3 = Float3(y = 1.0f)
        private set

    fun lookAt(eye: Float3, center: Float3, up: Float3) {
        position = eye
        target = center
        upDirection = up
    }
}

/** A light with an intensity (lux). */
class LightNode(var intensity: Float = 100_000.0f) : Node("light")
