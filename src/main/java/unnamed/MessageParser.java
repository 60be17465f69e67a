/*
 * Declares the parse entry points of a protobuf message parser, returning Object rather than a
 * typed message. Each input source (InputStream, ByteString, CodedInputStream, ByteBuffer, byte
 * array, or a byte sub-range) has two overloads, one taking an ExtensionRegistryLite and one
 * without. Each method declares InvalidProtocolBufferException for malformed input.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser {
    /**
     * Delimited variants take only an InputStream, since they read a length-prefixed message from
     * a stream.
     */
    Object parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    /**
     * The ByteString and ByteBuffer overloads take the whole buffer as one message, without any
     * offset or length.
     */
    Object parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(ByteString byteString) throws InvalidProtocolBufferException;

    /**
     * A CodedInputStream overload lets the caller supply a stream it has already set up or partly
     * read.
     */
    Object parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException;

    Object parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException;

    /**
     * offset and length select the slice of bytes to parse, so the rest of the array is ignored.
     */
    Object parseFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes) throws InvalidProtocolBufferException;

    /**
     * Partial variants mirror the full parse overloads one for one, each with and without a
     * registry.
     */
    Object parsePartialDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    /**
     * Parallel to parseFrom for ByteString, separated by the partial naming of protobuf's Parser.
     */
    Object parsePartialFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialFrom(ByteString byteString) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException;

    Object parsePartialFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;
}
