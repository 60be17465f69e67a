// Stand-in for SceneView (io.github.sceneview:sceneview, a Filament renderer; not served here): io.github.sceneview.SceneTextureView.
package io.github.sceneview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.LightNode
import io.github.sceneview.node.Node

/** The engine: valid until the view is destroyed. */
class Engine {
    private var valid = true

    fun isValid(): Boolean = valid

    fun destroy() {
        valid = false
    }
}

/** Image-based light with an intensity (lux). */
class IndirectLight(var intensity: Float = 30_000.0f)

/** The background of the scene. */
class Skybox

/** An environment: its indirect light and skybox. */
class Environment(val indirectLight: IndirectLight? = IndirectLight(), val skybox: Skybox? = Skybox())

/**
 * A 3D scene in a TextureView. Nothing is rendered here: it keeps the scene the code builds
 * (child nodes, camera, lights, environment) and lets the code run.
 */
open class SceneTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    isOpaque: Boolean = true,
) : TextureView(context, attrs) {
    init {
        setOpaque(isOpaque)
    }

    val engine = Engine()
    val modelLoader = ModelLoader(context)
    val materialLoader = MaterialLoader()
    val cameraNode = CameraNode()
    var mainLightNode: LightNode? = LightNode()
    var environment = Environment()
    var indirectLight: IndirectLight? = environment.indirectLight
    var skybox: Skybox? = environment.skybox
    val childNodes = mutableListOf<Node>()

    fun addChildNode(node: Node) {
        if (!childNodes.contains(node)) childNodes.add(node)
    }

    fun removeChildNode(node: Node) {
        childNodes.remove(node)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        engine.destroy()
    }
}
