// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.client.materials;

public record MaterialRenderInfo(int getVertexColor) {
}
