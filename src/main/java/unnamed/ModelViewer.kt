/*
 * Shows one glTF model from the app assets in a transparent SceneView texture view added to the
 * given FrameLayout, and points the camera at it. init3DShow maps an integer model type to an
 * asset path, and set3dData swaps out any previous model, picks the node that takes tilt and
 * applies a flat color. setLookAt reads the modelType and nodes stored there to pick the camera
 * distance, place the camera on a sphere around the origin and tilt the model. setNoLight switches
 * the environment lighting and skybox.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import dev.romainguy.kotlin.math.Float3 as Vector3
import io.github.sceneview.SceneTextureView
import io.github.sceneview.node.ModelNode
import io.github.sceneview.node.Node

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class ModelViewer(private var activity: Activity,private var container: FrameLayout) {

    private var pendingLoad = false

    private var sceneView: SceneTextureView

    private var modelNode: ModelNode? = null

    private var rotatingNode: Node? = null

    var modelType = 1

    private var handler = Handler(activity.mainLooper)

    interface ModelLoadListener{
        fun onStart()

        fun onLoadComplete()

        fun onLoadError()

    }

    init {
        sceneView = SceneTextureView(activity, isOpaque = false)
        sceneView.alpha = 0.999f
        // Consume all touches so the scene ignores gestures
        sceneView.setOnTouchListener{ _: View, _: MotionEvent -> true }
        container.addView(sceneView)

        sceneView.cameraNode.position = Vector3(z = 0.0f)

        sceneView.mainLightNode?.intensity = 20_000.0f
        sceneView.indirectLight?.intensity = 15_000.0f
    }

    private fun set3dData(path: String, listener: ModelLoadListener?,staticColor: Int?){
        listener?.onStart()
        if (modelNode != null) {
            // The previous node is detached and destroyed before loading, so the scene holds only
            // the newest model.
            sceneView.removeChildNode(modelNode!!)
            modelNode!!.destroy()
        }

        val model = sceneView.modelLoader.createModelInstance(path)

        val node = ModelNode(
            modelInstance = model,
            false,
            scaleToUnits = 1.0f,
            centerOrigin = Vector3(x = 0.0f,y = 0.0f,z = 0.0f),
        )
        modelNode = node

        if (modelType == 3){
            // For type 3 only the "yaw" child under "base" is tilted later; if either name is
            // missing, rotatingNode is null and setLookAt's tilt does nothing.
            rotatingNode = node.childNodes.find { it.name == "base" }?.childNodes?.find { it.name == "yaw" }
            sceneView.addChildNode(node)
        }else{
            rotatingNode = node
            sceneView.addChildNode(node)
        }
        // A null color gives a white material here.
        setColor(staticColor)
        listener?.onLoadComplete()
    }

    @JvmOverloads
    fun init3DShow(modelType:Int,listener: ModelLoadListener?,staticColor: Int? = null){
        this.modelType = modelType
        pendingLoad = false
        val modelPath = when(modelType){
            2 -> "models/motorcycle.glb"
            3 -> "models/skateboarding.glb"
            4 -> "models/wheelbarrow.glb"
            9 -> "models/karting.glb"
            else -> "models/A3.glb"
        }
        set3dData(modelPath,listener,staticColor)
    }

    @JvmOverloads
    fun update3DShow(modelType: Int,staticColor: Int? = null){
        // Reloads the model without a listener, so no start or completion callbacks fire.
        init3DShow(modelType,null,staticColor)
    }

    /**
     * Builds a matte, non-metallic color material and sets it on the whole model node; does
     * nothing when no model is loaded.
     */
    fun setColor(staticColor: Int? = null){
        if (staticColor != null){
            val material = sceneView.materialLoader.createColorInstance(staticColor, metallic = 0.0f, roughness = 1.0f, reflectance = 0.0f)
            modelNode?.setMaterialInstance(material)
        }else{
            val material = sceneView.materialLoader.createColorInstance(Color.WHITE, metallic = 0.0f, roughness = 1.0f, reflectance = 0.0f)
            modelNode?.setMaterialInstance(material)
        }

    }

    fun setLookAt(lon:Float,lat:Float,dipAngle:Float,zoom:Float,modelZoom:Float,mapZoom:Float,isTopView:Boolean){
        // The base radius depends on view mode and model type, then is scaled by model zoom and
        // offset by the map zoom gap; e.g. top view, type 1, modelZoom 91, zoom equal to mapZoom:
        // 6 × (1 + |1 − 0.5|) × 1.1 = 9.9.
        val originRadius = if(isTopView){
            when(modelType){
                4 -> 5f
                else -> 6f
            }
        }
        else{
            when(modelType){
                2 -> 4f
                4 -> 3f
                9 -> 6f
                else -> 5f
            }
        }
        // Camera distance depends on the model type, model zoom and the zoom difference to the map
        val radius = originRadius * (1f+abs(1f-45.5f/modelZoom))*1.1f + (zoom - mapZoom) * 1.3f

        val lo =((lon*2*Math.PI)/360).toFloat().toDouble()
        val upX = -cos(lo).toFloat()
        val upZ = -sin(lo).toFloat()

        val la = ((lat*2*Math.PI)/360).toFloat().toDouble()
        val upY = sin(la).toFloat()

        // Latitude is measured from the +y axis, so lat 0 puts the camera straight above at (0,
        // radius, 0), and lat 90 with lon 0 gives (radius, 0, 0).
        val eyeX = (radius*sin(la)*cos(lo)).toFloat()
        val eyeY = (radius*cos(la)).toFloat()
        val eyeZ = (radius*sin(la)*sin(lo)).toFloat()

        Logger2.i("eye[x:$eyeX,y:$eyeY,z:$eyeZ]|up[x:$upX,y:$upY,z:$upZ]|dipAngle:$dipAngle,zoom:$zoom,modelZoom:$modelZoom,mapZoom:$mapZoom,height:$radius")

        // Camera and rotation changes are skipped while the engine is not valid.
        if (sceneView.engine.isValid()){
            sceneView.cameraNode?.lookAt(Vector3(eyeX,eyeY,eyeZ), Vector3(0f,0f,0f), Vector3(upX,upY,upZ))
            // Types 2 and 4 tilt the whole model about x, type 3 only the yaw node, and other
            // types are not tilted.
            if (modelType == 2 || modelType == 4){
                modelNode?.setRotation(Vector3(x = -dipAngle,y = 0f,z = 0f))
            }else if (modelType == 3){
                rotatingNode?.setRotation(Vector3(x=-dipAngle,y=0f,z=0f))
            }
        }
    }

    fun setNoLight(useDefaultLight: Boolean){
        Logger2.i("setNoLight:$useDefaultLight")
        // True clears indirect light and skybox; false restores both from the scene environment.
        if (useDefaultLight){
            sceneView.indirectLight = null
            sceneView.skybox = null
        }else{
            sceneView.indirectLight = sceneView.environment.indirectLight
            sceneView.skybox = sceneView.environment.skybox
        }
    }

}
