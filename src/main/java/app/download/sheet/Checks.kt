package app.download.sheet

import android.content.Context
import android.media.audiofx.EnvironmentalReverb
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.EntryPoints
import dagger.hilt.internal.Preconditions
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * The null and equality checks that compiled Kotlin code calls, under the names the app's classes
 * use, plus a few small helpers shared by many screens. Each check delegates to the Kotlin
 * runtime's own Intrinsics, so the exceptions and messages are the ones Kotlin throws. The class is
 * open, as a few small holder classes extend it.
 */
open class Checks {
    companion object {

        /** The main thread, looked up on first use by the callers that assert it. */
        @JvmField
        var mainThread: Thread? = null

        /** The environmental reverb on the player's audio session, null until initEnvironmentalReverb. */
        @JvmField
        var environmentalReverb: EnvironmentalReverb? = null

        @JvmStatic
        fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) = Intrinsics.checkNotNull(value, message)

        @JvmStatic
        fun checkValue(value: Any?) = Intrinsics.checkNotNull(value)

        @JvmStatic
        fun ensureNotNull(value: Any?) = Intrinsics.checkNotNull(value)

        @JvmStatic
        fun requireNotNull(value: Any?) = Intrinsics.checkNotNull(value)

        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) = Intrinsics.checkNotNull(value, message)

        @JvmStatic
        fun q(value: Any?) = Intrinsics.checkNotNull(value)

        /** Parameter checks: a null throws NullPointerException naming the parameter. */
        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkParameterIsNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkParamNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun requireParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun t(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        /** Expression checks: a null platform value throws NullPointerException naming the expression. */
        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkExpressionValueIsNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun requireValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun requireExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkNotNullValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun checkResultNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun s(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        /** Equality as Kotlin's == (null-safe equals). */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

        @JvmStatic
        fun isEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

        @JvmStatic
        fun matches(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int = Intrinsics.compare(first, second)

        /** Throws UninitializedPropertyAccessException for a lateinit property read before it was set. */
        @JvmStatic
        fun throwUninitializedPropertyAccessException(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        @JvmStatic
        fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        @JvmStatic
        fun throwUninitializedPropertyAccess(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        @JvmStatic
        fun stringPlus(self: String?, other: Any?): String = Intrinsics.stringPlus(self, other)

        /** Hilt's state check: a false condition throws IllegalStateException with the message. */
        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String) = Preconditions.checkState(expression, errorMessage)

        @JvmStatic
        fun until(from: Int, to: Int): IntRange = from until to

        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

        @JvmStatic
        fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

        @JvmStatic
        fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

        @JvmStatic
        fun <T> newDeferred(): CompletableDeferred<T> = CompletableDeferred()

        @JvmStatic
        fun <T> createDeferred(): CompletableDeferred<T> = CompletableDeferred()

        /** Builds a serial descriptor of the given kind; the builder adds its elements. */
        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun describe(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<out SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

        /**
         * kotlinx.serialization's internal descriptor builder as the polymorphic serializer case of
         * the webplayer DispatchLambda names it: no app code constructs that case.
         */
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: kotlinx.serialization.descriptors.SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: builders.BuilderLambda
        ): descriptors.BuiltDescriptor = throw UnsupportedOperationException()

        /** The Hilt entry point of the given type on a component. */
        @JvmStatic
        fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

        /**
         * The file path of a file uri, or of a media content uri read from its DATA column; null when
         * the provider has no row for it.
         */
        @JvmStatic
        fun getPathFromUri(context: Context, contentUri: Uri): String? {
            if (contentUri.scheme == "file") return contentUri.path
            context.contentResolver.query(contentUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                }
            }
            return null
        }

        /** Creates the environmental reverb on the audio session, releasing the previous one. */
        @JvmStatic
        fun initEnvironmentalReverb(audioSessionId: Int) {
            environmentalReverb?.release()
            environmentalReverb = null
            try {
                environmentalReverb = EnvironmentalReverb(0, audioSessionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
