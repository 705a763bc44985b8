/*
 * Shows a full-screen QR scanner that binds the back camera once the ProcessCameraProvider becomes
 * available. Each frame goes to BarcodeAnalyzer on one background thread. The first decoded code
 * is kept in scanResult, and scanSuccess is set to true. Both are handed to QrSuccessOverlay,
 * whose callback passes the stored code to onScanned. A bottom-aligned hint and a back button
 * calling onBack sit over the preview, and the analysis executor is shut down when the screen
 * leaves composition.
 */
package flare.client.app.ui.components.scanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.util.concurrent.Executors
import unnamed.AppStrings

/**
 * QR Code Scanner Screen
 */
@Composable
fun QrScannerScreen(
    onScanned: (String) -> Unit, onBack: () -> Unit, color: Color
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The provider stays null until the future completes. Assigning it on the main executor
    // triggers the recomposition that adds the camera view.
    var cameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    LaunchedEffect(context) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // If get() throws, the error is printed and the provider stays null, so only the black
        // background and the controls are shown.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    // Remembered, so every recomposition reuses one thread. Frames are therefore analyzed one at a
    // time.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(Unit) { onDispose { cameraExecutor.shutdown() } }

    // The analyzer callback runs on the camera thread. Because that single thread delivers
    // callbacks one after another, the check on scanSuccess lets exactly one code through.
    var scanSuccess by remember { mutableStateOf(false) }
    var scanResult by remember { mutableStateOf<String?>(null) }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        val provider = cameraProvider
        if (provider != null) {
            // The factory runs only when the view is first created, and update is empty, so
            // recompositions such as the change in scanSuccess do not rebind the camera.
            AndroidView(
                factory = { ctx ->
                    val previewView = PreviewView(ctx).apply {
                        scaleType = PreviewView.ScaleType.FILL_CENTER
                    }
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    val imageAnalyzer =
                        ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                    imageAnalyzer.setAnalyzer(
                        cameraExecutor, BarcodeAnalyzer { code ->
                            if (!scanSuccess) {
                                scanResult = code
                                scanSuccess = true
                            }
                        })
                    try {
                        // The provider is shared across the process, so use cases bound earlier
                        // are cleared first. If binding fails, for example when there is no back
                        // camera, the error is printed and the preview stays blank.
                        provider.unbindAll()
                        provider.bindToLifecycle(
                            lifecycleOwner,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            imageAnalyzer
                        )
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                    previewView
                },
                modifier = Modifier.fillMaxSize(),
                update = { }
            )
        }

        // Fills the screen and stacks its children from the bottom. The 52dp bottom padding and
        // the text's 80dp padding keep the hint above the button.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 52.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = AppStrings.current().scannerHint(),
                modifier = Modifier.padding(bottom = 80.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            Button(
                onClick = onBack,
                modifier = Modifier.fillMaxWidth().height(54.dp).padding(horizontal = 20.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
            ) {
                Text(AppStrings.current().back(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }

        // scanResult is set before scanSuccess. The callback does nothing while the result is
        // null.
        QrSuccessOverlay(scanSuccess) { scanResult?.let { onScanned(it) } }
    }
}
